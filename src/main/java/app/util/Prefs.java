package app.util;

/**
 * Second name of app.smart.module.util.Prefs; the members are there.
 */
public class Prefs extends app.smart.module.util.Prefs {
}
