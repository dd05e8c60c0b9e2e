// Stand-in for the Cicerone navigation library (ru.terrakok.cicerone), written from the app's callers.
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

/** Carries out navigation commands on the screen it belongs to. */
public interface Navigator {
    void applyCommands(Command[] commands);
}
