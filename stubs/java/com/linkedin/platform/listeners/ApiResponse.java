// Stand-in for the LinkedIn Mobile SDK's ApiResponse.
package com.linkedin.platform.listeners;

public class ApiResponse {
}
