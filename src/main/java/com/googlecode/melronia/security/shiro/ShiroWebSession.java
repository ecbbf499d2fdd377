/*
 * Session type that ShiroWebApplication creates for each new session, passing the request
 * unchanged to SecureSession.
 */
package com.googlecode.melronia.security.shiro;

import com.googlecode.melronia.security.SecureSession;

import org.apache.wicket.Request;

public class ShiroWebSession extends SecureSession {
    public ShiroWebSession(Request request) {
        super(request);
    }
}
