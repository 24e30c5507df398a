package com.brisara.car.main.base;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Models reach their screen through mView, which the base screen attaches.
 */
public class BaseModel<V> {

    protected V mView;

    public void attachView(V view) {
        mView = view;
    }

    /**
     * Creates the model named by the first type argument of the screen's direct superclass, with
     * the screen as its view; null when the screen names none.
     */
    @SuppressWarnings("unchecked")
    static <M extends BaseModel> M create(Object screen) {
        Type type = screen.getClass().getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (arg instanceof ParameterizedType) {
            arg = ((ParameterizedType) arg).getRawType();
        }
        if (!(arg instanceof Class)) {
            return null;
        }
        try {
            Constructor<?> constructor = ((Class<?>) arg).getDeclaredConstructor();
            constructor.setAccessible(true);
            M model = (M) constructor.newInstance();
            model.attachView(screen);
            return model;
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create model " + arg, e);
        }
    }
}
