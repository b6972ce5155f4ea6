package actions

/**
 * The poem row's popup menu that GarraNorFragment caches (ListItemClickHandler kind 11 builds it and
 * stores it in GarraNorFragment.actionsHelper): appcompat's MenuBuilder.
 */
typealias ActionsHelper = androidx.appcompat.view.menu.MenuBuilder
