/*
 * Ends a login by logging out the Shiro subject for the current thread.
 */
package com.googlecode.melronia.security.shiro;

import com.googlecode.melronia.security.SessionInvalidator;

import org.apache.shiro.SecurityUtils;
import org.apache.wicket.protocol.http.WebSession;

public class ShiroSessionInvalidator implements SessionInvalidator {

    public void invalidate(WebSession webSession) {
        // The subject comes from Shiro's thread context, so a SecurityManager must be set up.
        SecurityUtils.getSubject().logout();
    }

}
