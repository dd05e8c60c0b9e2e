/*
 * Single-method contract for anything that can hand out a Cicerone Router.
 */
package tj.somon.somontj.ui.common;

import ru.terrakok.cicerone.Router;

public interface RouterProvider {
    Router getRouter();
}
