package com.googlecode.melronia.security.constraints.instantiation;

import com.googlecode.melronia.security.InstantiationSecurityConstraint;

import org.apache.wicket.Component;

/**
 * Implementation of {@link InstantiationSecurityConstraint}
 * that always returns {@code true} as result of checking component instantiation via
 * {@link #isSatisfiedConstraint(Class)}.
 */
public class AlwaysSatisfiedInstantiationConstraint implements InstantiationSecurityConstraint {

	/**
	 * Constructor.
	 */
	public AlwaysSatisfiedInstantiationConstraint() {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public <T extends Component> boolean isSatisfiedConstraint(
			final Class<T> componentClassParam) {
		// The class argument is never read, so every component class passes, even null; the result
		// cannot change with what is being instantiated.
		return true;
	}
}
