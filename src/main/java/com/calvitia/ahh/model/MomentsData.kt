/*
 * Wraps a list of moments with its metadata; either may be null.
 */
package com.calvitia.ahh.model

import java.io.Serializable

class MomentsData(val metadata: MetaData?, var moments: List<MomentModel>?) : Serializable
