package com.googlecode.melronia.security;

import org.apache.wicket.Request;
import org.apache.wicket.Response;
import org.apache.wicket.Session;

/**
 * Creates the Wicket session for a request.
 */
public interface SessionFactory {
    /**
     * The response may be null; ShiroSessionFactory never reads it.
     */
    Session newSession(Request request, Response response);
}
