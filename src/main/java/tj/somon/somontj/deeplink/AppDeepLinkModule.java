/*
 * Declares an empty public class with no fields or methods.
 */
package tj.somon.somontj.deeplink;

public class AppDeepLinkModule {
}
