/*
 * Wraps a SplashFragment and its join point so that PermissionAspect.checkPermission can run
 * isPermission's body later. run calls isPermission_aroundBody0 with the stored pair and returns
 * null.
 */
package com.velvenor.manageproject.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SplashFragment$AjcClosure1 extends AroundClosure {
    public SplashFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SplashFragment.isPermission_aroundBody0((SplashFragment) state[0], (JoinPoint) state[1]);
        return null;
    }
}
