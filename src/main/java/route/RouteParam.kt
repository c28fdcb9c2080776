/*
 * Parameters handed to ICommonRouterService.getRouteParam for a route path.
 */
package route

import java.io.Serializable

class RouteParam : Serializable
