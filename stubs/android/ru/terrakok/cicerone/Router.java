// Stand-in for the Cicerone navigation library (ru.terrakok.cicerone), written from the app's callers.
package ru.terrakok.cicerone;

import java.util.ArrayList;
import java.util.List;

import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

/** The navigation calls the app makes, each turned into commands. */
public class Router extends BaseRouter {

    public void navigateTo(Screen screen) {
        executeCommands(new Forward(screen));
    }

    public void newRootScreen(Screen screen) {
        executeCommands(new BackTo(null), new Replace(screen));
    }

    public void replaceScreen(Screen screen) {
        executeCommands(new Replace(screen));
    }

    /** Back to the given screen in the chain, or to the root when it is null. */
    public void backTo(Screen screen) {
        executeCommands(new BackTo(screen));
    }

    public void newChain(Screen... screens) {
        Command[] commands = new Command[screens.length];
        for (int i = 0; i < screens.length; i++) {
            commands[i] = new Forward(screens[i]);
        }
        executeCommands(commands);
    }

    public void newRootChain(Screen... screens) {
        List<Command> commands = new ArrayList<>();
        commands.add(new BackTo(null));
        for (int i = 0; i < screens.length; i++) {
            commands.add(i == 0 ? new Replace(screens[i]) : new Forward(screens[i]));
        }
        executeCommands(commands.toArray(new Command[0]));
    }

    public void finishChain() {
        executeCommands(new BackTo(null), new Back());
    }

    public void exit() {
        executeCommands(new Back());
    }
}
