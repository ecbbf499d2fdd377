/*
 * Wicket application base that puts an optional authorization strategy and an optional
 * unauthorized-instantiation listener into Wicket's security settings during init, and holds a
 * SecurityCheck for callers to read. All three values come from the protected constructor; the
 * public no-argument constructor leaves them null, so Wicket's own settings stay in place.
 */
package com.googlecode.melronia.security;

import org.apache.wicket.authorization.IAuthorizationStrategy;
import org.apache.wicket.authorization.IUnauthorizedComponentInstantiationListener;
import org.apache.wicket.protocol.http.WebApplication;

public abstract class SecureWebApplication extends WebApplication {
    private IAuthorizationStrategy authorizationStrategy;
    private IUnauthorizedComponentInstantiationListener unauthorizedInstListener;
    private SecurityCheck securityCheck;

    public SecureWebApplication() {}

    protected SecureWebApplication(IAuthorizationStrategy authorizationStrategyParam,
            IUnauthorizedComponentInstantiationListener unauthorizedInstListenerParam,
            SecurityCheck securityCheckParam) {
        this.authorizationStrategy = authorizationStrategyParam;
        this.unauthorizedInstListener = unauthorizedInstListenerParam;
        this.securityCheck = securityCheckParam;
    }

    @Override
    protected void init() {
        // The parent's initialization runs first, and the settings below are then changed on top
        // of it.
        super.init();
        // A null strategy or listener leaves whatever the security settings already hold.
        if (authorizationStrategy != null) {
            getSecuritySettings().setAuthorizationStrategy(authorizationStrategy);
        }
        if (unauthorizedInstListener != null) {
            getSecuritySettings().setUnauthorizedComponentInstantiationListener(unauthorizedInstListener);
        }
    }

    /**
     * Null when the no-argument constructor was used.
     */
    public SecurityCheck getSecurityCheck() {
        return securityCheck;
    }
}
