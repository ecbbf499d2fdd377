package com.googlecode.melronia.security;

import org.apache.wicket.Component;

/**
 * Decides whether a component class satisfies a security constraint.
 */
public interface SecurityConstraint {
	<T extends Component> boolean isSatisfiedConstraint(Class<T> componentClassParam);
}
