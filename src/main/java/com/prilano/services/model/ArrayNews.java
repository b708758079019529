/*
 * The news endpoint's reply, whose output list holds News items.
 */
package com.prilano.services.model;

public class ArrayNews extends Reply<News> {
}
