/*
 * Declares an empty view contract for the removal screen, so implementations have no methods to
 * provide.
 */
package tj.somon.somontj.presentation.my.advert.delete;

public interface RemoveView {





}
