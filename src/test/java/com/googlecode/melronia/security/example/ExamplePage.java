package com.googlecode.melronia.security.example;

import org.apache.shiro.SecurityUtils;
import org.apache.shiro.authc.AuthenticationException;
import org.apache.shiro.authc.UsernamePasswordToken;
import org.apache.shiro.subject.Subject;
import org.apache.wicket.PageParameters;
import org.apache.wicket.markup.html.WebPage;
import org.apache.wicket.markup.html.basic.Label;

/** Logs in with user and password, invalidates the session on logout, shows the principal. */
public class ExamplePage extends WebPage {
    public ExamplePage(PageParameters parameters) {
        // The subject bound to this thread for the current request.
        Subject subject = SecurityUtils.getSubject();
        if (parameters.containsKey("user")) {
            try {
                subject.login(new UsernamePasswordToken(parameters.getString("user"),
                        parameters.getString("password")));
            } catch (AuthenticationException e) {
                // a refused login leaves the visitor logged out
            }
        }
        if (parameters.containsKey("logout")) {
            // Ends the Shiro login through the session's invalidators; the test checks the effect
            // on the next request.
            getSession().invalidate();
        }
        // String.valueOf turns a missing principal into the text "null", which the test asserts.
        add(new Label("user", String.valueOf(subject.getPrincipal())));
    }
}
