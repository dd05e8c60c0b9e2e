// Stand-in for the Cicerone navigation library (ru.terrakok.cicerone), written from the app's callers.
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

/** Sends commands to its command buffer. */
public abstract class BaseRouter {
    final CommandBuffer commandBuffer = new CommandBuffer();

    protected void executeCommands(Command... commands) {
        commandBuffer.executeCommands(commands);
    }
}
