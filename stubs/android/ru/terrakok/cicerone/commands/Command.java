// Stand-in for the Cicerone navigation library (ru.terrakok.cicerone), written from the app's callers.
package ru.terrakok.cicerone.commands;

/** One navigation step for a navigator to carry out. */
public interface Command {
}
