/*
 * Class with no fields or methods, so instances carry no data.
 */
package com.raldatec.xw.imservice.event;

public class EmptyEvent {
}
