package com.googlecode.melronia.security;

/**
 * Security check handed in by the library's caller through the SecureWebApplication constructors.
 */
public interface SecurityCheck {
}
