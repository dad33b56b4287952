package app.config;

/**
 * The configuration held in ViewBinder.config and handed to a ServiceClient by ContextFactory;
 * neither reads a member of it.
 */
public final class ServiceConfig {
}
