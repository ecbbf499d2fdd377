/*
 * Shiro example application with one in-memory account and ExamplePage as its home page. main
 * serves it from an embedded Jetty server on port 8080, with Wicket as a filter over every path.
 */
package com.googlecode.melronia.security.example;

import com.googlecode.melronia.security.shiro.ShiroWebApplication;

import org.apache.shiro.realm.SimpleAccountRealm;
import org.apache.shiro.web.mgt.DefaultWebSecurityManager;
import org.apache.wicket.protocol.http.WicketFilter;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.DefaultServlet;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.FilterMapping;
import org.eclipse.jetty.servlet.ServletContextHandler;

/** One account, alice/secret; main serves it on port 8080. */
public class ExampleApplication extends ShiroWebApplication {

    @Override
    protected void init() {
        // The parent's initialization runs first, and the security manager is then set to one
        // backed by the single-account realm.
        super.init();
        SimpleAccountRealm realm = new SimpleAccountRealm();
        realm.addAccount("alice", "secret");
        setSecurityManager(new DefaultWebSecurityManager(realm));
    }

    @Override
    public Class<ExamplePage> getHomePage() {
        return ExamplePage.class;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(8080);
        // The SESSIONS option gives the context HTTP sessions.
        ServletContextHandler context = new ServletContextHandler(server, "/", ServletContextHandler.SESSIONS);
        // The default servlet on "/" gives every path a servlet that the filter can sit in front
        // of.
        context.addServlet(DefaultServlet.class, "/");
        FilterHolder wicket = new FilterHolder(WicketFilter.class);
        wicket.setInitParameter("applicationClassName", ExampleApplication.class.getName());
        wicket.setInitParameter(WicketFilter.FILTER_MAPPING_PARAM, "/*");
        context.addFilter(wicket, "/*", FilterMapping.DEFAULT);
        server.start();
        // Blocks main until the server stops.
        server.join();
    }
}
