package app.converter.flow;

/** DataStore's store state (SingleProcessDataStore's State): what readers of the store see. */
public abstract class State {
}
