/*
 * The banner reply, whose output is a list of Banner items.
 */
package com.prilano.services.model;

public class Banners extends Reply<Banner> {
}
