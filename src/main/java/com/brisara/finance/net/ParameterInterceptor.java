package com.brisara.finance.net;

/**
 * Signs request parameters, as the car side's ParameterInterceptor does.
 */
public class ParameterInterceptor extends com.brisara.car.main.network.ParameterInterceptor {

    public ParameterInterceptor(boolean isSales) {
        super(isSales);
    }
}
