/*
 * Deprecated module type combining builder options and registry components; GlideModuleLoader
 * requires it.
 */
package app.glide;

@Deprecated
public interface LegacyGlideModule extends LegacyRegistryConfigurer, LegacyBuilderConfigurer {
}
