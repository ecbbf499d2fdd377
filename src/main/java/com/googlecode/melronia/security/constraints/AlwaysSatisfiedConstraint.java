package com.googlecode.melronia.security.constraints;

import com.googlecode.melronia.security.SecurityConstraint;

import org.apache.wicket.Component;

/**
 * Constraint that passes for every component class, including null; the argument is never read, so
 * the result does not depend on the class or on any session state.
 */
public class AlwaysSatisfiedConstraint implements SecurityConstraint {
	/**
	 * Always returns true
	 * 
	 * @param componentClassParam
	 *            the given class
	 * @return true
	 */
	public <T extends Component> boolean isSatisfiedConstraint(final Class<T> componentClassParam) {
		return true;
	}
}
