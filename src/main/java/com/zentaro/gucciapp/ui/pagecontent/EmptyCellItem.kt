/*
 * Stateless singleton marker for a cell that carries no data.
 */
package com.zentaro.gucciapp.ui.pagecontent

object EmptyCellItem
