/*
 * Wicket request cycle that ties a Shiro subject to each request. At the start of a request it
 * builds a WebSubject from the servlet request and response and binds it to the current thread, so
 * code such as SecurityUtils.getSubject() sees that request's subject. At the end of the request
 * it removes that binding.
 */
package com.googlecode.melronia.security.shiro;

import org.apache.shiro.util.ThreadContext;
import org.apache.shiro.web.subject.WebSubject;
import org.apache.wicket.protocol.http.WebApplication;
import org.apache.wicket.protocol.http.WebRequest;
import org.apache.wicket.protocol.http.WebRequestCycle;
import org.apache.wicket.protocol.http.WebResponse;

/** Binds the request's Shiro subject to the thread while the request runs. */
public class ShiroRequestCycle extends WebRequestCycle {
    public ShiroRequestCycle(WebApplication application, WebRequest request, WebResponse response) {
        super(application, request, response);
    }

    @Override
    protected void onBeginRequest() {
        // The subject is built from the security manager of the current ShiroWebApplication.
        ThreadContext.bind(new WebSubject.Builder(ShiroWebApplication.get().getSecurityManager(),
                getWebRequest().getHttpServletRequest(), getWebResponse().getHttpServletResponse())
                .buildWebSubject());
    }

    @Override
    protected void onEndRequest() {
        // Clears everything Shiro bound to this thread, so a reused thread does not carry this
        // subject into a later request.
        ThreadContext.remove();
    }
}
