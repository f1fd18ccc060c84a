package app.converter.flow;

/** The store state before the file was first read (DataStore's UnInitialized). */
public final class InitialState extends State {
}
