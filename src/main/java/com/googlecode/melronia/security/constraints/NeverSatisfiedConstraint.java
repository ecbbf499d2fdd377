package com.googlecode.melronia.security.constraints;

import com.googlecode.melronia.security.SecurityConstraint;

import org.apache.wicket.Component;

/**
 * Constraint that fails for every component class, including null; the argument is never read, so
 * any check using it denies the component whatever the class.
 */
public class NeverSatisfiedConstraint implements SecurityConstraint {
	/**
	 * Always returns false
	 *
	 * @param componentClassParam
	 *            the given class
	 * @return false
	 */
	public <T extends Component> boolean isSatisfiedConstraint(final Class<T> componentClassParam) {
		return false;
	}
}
