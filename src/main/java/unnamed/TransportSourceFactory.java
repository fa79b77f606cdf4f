package unnamed;

/**
 * Marks the start of the transport chain of PageRouter (codes "95…" and HISTORIQUE_PASSAGE): the
 * router creates it and builds the transport pages itself.
 */
public final class TransportSourceFactory {
}
