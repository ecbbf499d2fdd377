/*
 * JUnit tests for the constraint classes, for logging in and out through ExamplePage, for
 * invalidating a session made by ShiroSessionFactory, and for a refused page instantiation. The
 * test class also acts as the authorization strategy and the instantiation listener of the last
 * test: it refuses every instantiation, allows every action, and records each refused component.
 * tearDown removes whatever Shiro bound to the test thread between tests.
 */
package com.googlecode.melronia.security;

import static org.junit.Assert.*;

import com.googlecode.melronia.security.constraints.AlwaysSatisfiedConstraint;
import com.googlecode.melronia.security.constraints.NeverSatisfiedConstraint;
import com.googlecode.melronia.security.constraints.instantiation.AlwaysSatisfiedInstantiationConstraint;
import com.googlecode.melronia.security.constraints.instantiation.NeverSatisfiedInstantiationConstraint;
import com.googlecode.melronia.security.example.ExampleApplication;
import com.googlecode.melronia.security.example.ExamplePage;
import com.googlecode.melronia.security.shiro.ShiroSessionFactory;
import com.googlecode.melronia.security.shiro.ShiroWebApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.shiro.authc.UsernamePasswordToken;
import org.apache.shiro.subject.Subject;
import org.apache.shiro.util.ThreadContext;
import org.apache.shiro.web.mgt.DefaultWebSecurityManager;
import org.apache.shiro.web.subject.WebSubject;
import org.apache.wicket.Component;
import org.apache.wicket.PageParameters;
import org.apache.wicket.authorization.Action;
import org.apache.wicket.authorization.IAuthorizationStrategy;
import org.apache.wicket.authorization.IUnauthorizedComponentInstantiationListener;
import org.apache.wicket.util.tester.WicketTester;
import org.junit.After;
import org.junit.Test;

/** Also the strategy and the listener of the last test. */
public class SecurityTest implements IAuthorizationStrategy, IUnauthorizedComponentInstantiationListener {
    /**
     * Components passed to onUnauthorizedInstantiation, in the order they arrive.
     */
    private final List<Component> refused = new ArrayList<Component>();
    private WicketTester tester;

    @After
    public void tearDown() {
        // One test binds a subject to the thread by hand, so removing it here keeps that subject
        // out of later tests.
        ThreadContext.remove();
    }

    @Test
    public void constraintsAnswerWhateverTheClass() {
        // A null class is included to check that each answer does not depend on the class passed.
        for (Class<ExamplePage> c : Arrays.asList(ExamplePage.class, null)) {
            assertTrue(new AlwaysSatisfiedConstraint().isSatisfiedConstraint(c));
            assertTrue(new AlwaysSatisfiedInstantiationConstraint().isSatisfiedConstraint(c));
            assertFalse(new NeverSatisfiedConstraint().isSatisfiedConstraint(c));
            assertFalse(new NeverSatisfiedInstantiationConstraint().isSatisfiedConstraint(c));
        }
    }

    @Test
    public void loginHoldsAcrossRequestsUntilLogout() {
        tester = new WicketTester(new ExampleApplication());
        // The page logs in alice with these parameters.
        tester.startPage(ExamplePage.class, new PageParameters("user=alice,password=secret"));
        tester.assertLabel("user", "alice");
        // No parameters on this request, so alice can only still be shown if the login lasts
        // across requests.
        tester.startPage(ExamplePage.class, new PageParameters());
        tester.assertLabel("user", "alice");
        // The logout parameter makes the page invalidate the session.
        tester.startPage(ExamplePage.class, new PageParameters("logout=1"));
        tester.startPage(ExamplePage.class, new PageParameters());
        // After logout the principal is null, and the label shows it through String.valueOf as
        // "null".
        tester.assertLabel("user", "null");
        // The test expects no subject to be left bound to the thread once the request has ended.
        assertNull(ThreadContext.getSubject());
    }

    @Test
    public void sessionFromFactoryLogsOutOnInvalidate() {
        tester = new WicketTester(new ExampleApplication());
        // No request cycle runs here, so the subject is built and bound by hand from the tester's
        // servlet request and response.
        Subject subject = new WebSubject.Builder(ShiroWebApplication.get().getSecurityManager(),
                tester.getServletRequest(), tester.getServletResponse()).buildWebSubject();
        ThreadContext.bind(subject);
        subject.login(new UsernamePasswordToken("alice", "secret"));
        // The response is null, and the test expects that invalidating the new session clears the
        // login.
        new ShiroSessionFactory().newSession(tester.getWicketRequest(), null).invalidate();
        assertNull(subject.getPrincipal());
    }

    @Test
    public void refusedPageReachesTheGivenListener() {
        // This test object is passed as both the strategy and the listener, with a null
        // SecurityCheck and a security manager that has no realm.
        tester = new WicketTester(new ShiroWebApplication(this, this, null, new DefaultWebSecurityManager()) {
            @Override
            public Class<ExamplePage> getHomePage() {
                return ExamplePage.class;
            }
        });
        tester.startPage(ExamplePage.class, new PageParameters());
        // get(0) throws if no component was refused.
        assertTrue(refused.get(0) instanceof ExamplePage);
    }

    public <T extends Component> boolean isInstantiationAuthorized(Class<T> componentClass) {
        // Always false, so every component instantiation is refused.
        return new NeverSatisfiedInstantiationConstraint().isSatisfiedConstraint(componentClass);
    }

    public boolean isActionAuthorized(Component component, Action action) {
        // Every action is allowed, so only instantiation is tested.
        return true;
    }

    public void onUnauthorizedInstantiation(Component component) {
        refused.add(component);
    }
}
