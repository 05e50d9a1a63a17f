// Stand-in for cn.qqtheme.framework's City (no registry here serves it), written from this app's calls.
package cn.qqtheme.framework.entity;

/**
 * A city in AddressPicker's pick callback. The app's provinces carry no cities, so the picker
 * passes null here; the app reads nothing of it.
 */
public class City {
}
