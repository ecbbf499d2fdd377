package com.googlecode.melronia.security;

import java.util.ArrayList;
import java.util.List;

import org.apache.wicket.Request;
import org.apache.wicket.protocol.http.WebSession;

/**
 * Web session that runs its invalidators when it is invalidated.
 */
public class SecureSession extends WebSession {
    private List<SessionInvalidator> invalidators = new ArrayList<SessionInvalidator>();

    public SecureSession(Request request) {
        super(request);
    }

    public void addInvalidator(SessionInvalidator invalidator) {
        invalidators.add(invalidator);
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later addInvalidator calls add to that
     * list.
     */
    public void setInvalidators(List<SessionInvalidator> invalidatorsParam) {
        this.invalidators = invalidatorsParam;
    }

    /** Runs the invalidators while the request, and Shiro, are still bound. */
    @Override
    public void invalidate() {
        // Invalidators run in the order added; an exception from one skips the remaining ones and
        // super.invalidate().
        for (SessionInvalidator invalidator : invalidators) {
            invalidator.invalidate(this);
        }
        super.invalidate();
    }
}
