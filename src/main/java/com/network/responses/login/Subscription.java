/*
 * A Serializable class that declares no fields or methods.
 */
package com.network.responses.login;

import java.io.Serializable;

public class Subscription implements Serializable {
}
