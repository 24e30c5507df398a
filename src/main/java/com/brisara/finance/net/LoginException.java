/*
 * Empty checked exception that both observers treat as a logout trigger.
 */
package com.brisara.finance.net;

public class LoginException extends Exception {



}
