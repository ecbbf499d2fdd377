package com.googlecode.melronia.security.constraints.instantiation;

import com.googlecode.melronia.security.InstantiationSecurityConstraint;

import org.apache.wicket.Component;

/**
 * Implementation of {@link InstantiationSecurityConstraint}
 * that always returns {@code false} as result of checking component instantiation via
 * {@link #isSatisfiedConstraint(Class)}.
 */
public class NeverSatisfiedInstantiationConstraint implements InstantiationSecurityConstraint {

	/**
	 * Constructor.
	 */
	public NeverSatisfiedInstantiationConstraint() {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public <T extends Component> boolean isSatisfiedConstraint(
			final Class<T> componentClassParam) {
		// The class argument is never read, so every component class is refused, even null; no
		// instantiation check using this constraint can succeed.
		return false;
	}
}
