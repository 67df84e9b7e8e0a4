// Stand-in for the LinkedIn Mobile SDK's LIApiError.
package com.linkedin.platform.errors;

public class LIApiError extends Exception {
}
