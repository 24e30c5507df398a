package com.brisara.car.car.bean;

/**
 * A stored hot search: the brand and series saved by car/saveHotSearch.
 */
public class CarHotSearch extends CarSearchSeries {
}
