// Stand-in for ViewBindingKTX's com.dylanc.viewbinding.ViewBindingUtil, written from this app's
// callers. inflateWithGeneric(owner, inflater) finds the ViewBinding class that the owner's class
// (or the nearest superclass that has one) gives as a type argument, e.g. ActivityXBinding in
// `class XActivity : BaseActivity<ActivityXBinding>()`, and calls its static inflate(LayoutInflater).
package com.dylanc.viewbinding;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ViewBindingUtil {
    private ViewBindingUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <VB extends ViewBinding> VB inflateWithGeneric(Object genericOwner, LayoutInflater layoutInflater) {
        Class<?> bindingClass = findBindingClass(genericOwner.getClass());
        try {
            return (VB) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, layoutInflater);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException("cannot inflate " + bindingClass.getName(), cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + bindingClass.getName(), e);
        }
    }

    private static Class<?> findBindingClass(Class<?> ownerClass) {
        for (Class<?> c = ownerClass; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (argument instanceof Class && argument != ViewBinding.class
                            && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<?>) argument;
                    }
                }
            }
        }
        throw new IllegalArgumentException(ownerClass.getName() + " names no ViewBinding class as a type argument");
    }
}
