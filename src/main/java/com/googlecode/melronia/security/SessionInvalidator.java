package com.googlecode.melronia.security;

import org.apache.wicket.protocol.http.WebSession;

/**
 * Work that a SecureSession runs when it is invalidated.
 */
public interface SessionInvalidator {
    /**
     * Called from SecureSession.invalidate with that session, before the Wicket session itself is
     * invalidated.
     */
    void invalidate(WebSession webSession);
}
