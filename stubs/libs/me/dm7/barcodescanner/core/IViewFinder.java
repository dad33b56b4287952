package me.dm7.barcodescanner.core;

/**
 * Plain stand-in for the viewfinder type of the barcodescanner library (me.dm7.barcodescanner):
 * the overlay that a scanner view lays over its preview. Only the member the app's scanner calls.
 */
public interface IViewFinder {

    /** Lays out the overlay once its settings are made. */
    void setupViewFinder();
}
