/*
 * Stands in for com.kongzue.dialogx.interfaces.OnBindingView, which the DialogX served on Maven
 * Central (0.0.49) lacks. A custom dialog view given as a view binding: the binding class is the
 * subclass's second type argument, inflated with DialogX's context when the view is created.
 */
package com.kongzue.dialogx.interfaces;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class OnBindingView<D, VB extends ViewBinding> extends OnBindView<D> {

    protected VB binding;

    public OnBindingView() {
        super((View) null);
        binding = inflateBinding();
        setCustomView(binding.getRoot());
    }

    @SuppressWarnings("unchecked")
    private VB inflateBinding() {
        Class<?> type = getClass();
        while (type.getSuperclass() != OnBindingView.class) {
            type = type.getSuperclass();
        }
        Type bindingType = ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[1];
        Class<?> bindingClass = bindingType instanceof ParameterizedType
                ? (Class<?>) ((ParameterizedType) bindingType).getRawType()
                : (Class<?>) bindingType;
        try {
            return (VB) bindingClass.getMethod("inflate", LayoutInflater.class)
                    .invoke(null, LayoutInflater.from(BaseDialog.getContext()));
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onBind(D dialog, View v) {
        onBind(dialog, v, binding);
    }

    public abstract void onBind(D dialog, View v, VB binding);
}
