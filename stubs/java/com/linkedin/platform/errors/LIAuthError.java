// Stand-in for the LinkedIn Mobile SDK's LIAuthError.
package com.linkedin.platform.errors;

public class LIAuthError {
}
