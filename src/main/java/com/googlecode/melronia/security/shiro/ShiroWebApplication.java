/*
 * Wicket application base that connects an Apache Shiro security manager to the secure application
 * layer. Each request gets a ShiroRequestCycle, and each new session is a ShiroWebSession with one
 * ShiroSessionInvalidator attached. The security manager lives in one field, set by the
 * constructor or the setter and read through the getter; the static get() gives typed access to
 * the current application.
 */
package com.googlecode.melronia.security.shiro;

import com.googlecode.melronia.security.SecureWebApplication;
import com.googlecode.melronia.security.SecurityCheck;
import com.googlecode.melronia.security.SessionInvalidator;

import java.util.ArrayList;
import java.util.List;

import org.apache.shiro.mgt.SecurityManager;
import org.apache.wicket.Application;
import org.apache.wicket.Request;
import org.apache.wicket.RequestCycle;
import org.apache.wicket.Response;
import org.apache.wicket.Session;
import org.apache.wicket.authorization.IAuthorizationStrategy;
import org.apache.wicket.authorization.IUnauthorizedComponentInstantiationListener;
import org.apache.wicket.protocol.http.WebApplication;
import org.apache.wicket.protocol.http.WebRequest;
import org.apache.wicket.protocol.http.WebResponse;

public abstract class ShiroWebApplication extends SecureWebApplication {
    private SecurityManager securityManager;

    /**
     * Leaves securityManager null until setSecurityManager is called.
     */
    public ShiroWebApplication() {}

    protected ShiroWebApplication(IAuthorizationStrategy authorizationStrategyParam,
            IUnauthorizedComponentInstantiationListener unauthorizedInstListenerParam,
            SecurityCheck securityCheckParam, SecurityManager securityManagerParam) {
        super(authorizationStrategyParam, unauthorizedInstListenerParam, securityCheckParam);
        this.securityManager = securityManagerParam;
    }

    @Override
    public RequestCycle newRequestCycle(final Request request, final Response response) {
        // Casts to the web request and response types, so any other type throws
        // ClassCastException; the cycle receives the thread's current application rather than
        // this.
        return new ShiroRequestCycle(WebApplication.get(), (WebRequest)request, (WebResponse)response);
    }

    public SecurityManager getSecurityManager() {
        return securityManager;
    }

    public void setSecurityManager(SecurityManager securityManagerParam) {
        this.securityManager = securityManagerParam;
    }

    public static ShiroWebApplication get() {
        // Throws ClassCastException when the current application is not a ShiroWebApplication.
        return (ShiroWebApplication) Application.get();
    }

    @Override
    public Session newSession(Request request, Response response) {
        ShiroWebSession session = new ShiroWebSession(request);
        // A fresh list is built for each session, so sessions never share one invalidator list.
        List<SessionInvalidator> invalidators = new ArrayList<SessionInvalidator>();
        invalidators.add(new ShiroSessionInvalidator());
        session.setInvalidators(invalidators);
        return session;
    }
}
