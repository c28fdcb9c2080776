/*
 * Data handed to ICommonRouterService.getRouteData for a route path.
 */
package route

import java.io.Serializable

class RouteData : Serializable
