/*
 * Builds each new Wicket session as a SecureSession from the request and attaches a
 * ShiroSessionInvalidator to it before returning it.
 */
package com.googlecode.melronia.security.shiro;

import com.googlecode.melronia.security.SecureSession;
import com.googlecode.melronia.security.SessionFactory;

import org.apache.wicket.Request;
import org.apache.wicket.Response;
import org.apache.wicket.Session;

public class ShiroSessionFactory implements SessionFactory{

    @Override
    public Session newSession( Request request, Response response ) {

        SecureSession session = new SecureSession( request );
        // Added before the return, so every session handed back already carries the invalidator.
        session.addInvalidator( new ShiroSessionInvalidator() );

        return session;

    }

}
