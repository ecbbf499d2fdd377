package com.googlecode.melronia.security;

/**
 * {@link SecurityConstraint} used for component instantiation checks.
 */
public interface InstantiationSecurityConstraint extends SecurityConstraint {
}
