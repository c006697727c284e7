/*
 * Holds Android market URIs and package names as constant interface fields, so any class can read
 * them by name; the code here defines no behavior.
 */
package org.brirolix.vendor;

public interface Vendor {
	/**
	 * A search URI listing a publisher's apps, unlike the details URIs below, each of which opens
	 * one app's page.
	 */
	public static final String vendor = "market://search?q=pub:pribevia";
	
	public static final String xenotw = "market://details?id=pribevia.xenotactictw";
	public static final String xenotwfree = "market://details?id=pribevia.xenotactictwfree";
	public static final String xeno = "market://details?id=pribevia.xenotactic";
	public static final String xenofree = "market://details?id=pribevia.xenotacticfree";
	public static final String zombie = "market://details?id=pribevia.zombieshooter";
	public static final String zombiefree = "market://details?id=pribevia.zombieshooterfree";
	public static final String starrebellion = "market://details?id=pribevia.starrebellion";
	public static final String starrebellionfree = "market://details?id=pribevia.starrebellionfree";
	public static final String redmenace = "market://details?id=pribevia.redmenace";
	public static final String redmenacefree = "market://details?id=pribevia.redmenacefree";
	public static final String ragdoll = "market://details?id=pribevia.ragdollcannon";
	public static final String ragdollpro = "market://details?id=pribevia.ragdollcannonpro";
	public static final String crayon = "market://details?id=pribevia.crayonpaint";
	public static final String crayonfree = "market://details?id=pribevia.crayonpaintfree";
	
	/**
	 * A details prefix with no app part; appending a dot and an app name gives the same form as
	 * the entries above.
	 */
	public static final String suffix = "market://details?id=pribevia";
	
	public static final String orgVendor = "pribevia";
	
	/**
	 * Bare package names, without the market URI prefix.
	 */
	public static final String starrebellionfreepkg = "pribevia.starrebellionfree";
	public static final String starrebellionpkg = "pribevia.starrebellion";
	
	
}
