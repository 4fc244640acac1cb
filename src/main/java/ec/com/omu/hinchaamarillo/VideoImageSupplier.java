/*
 * Callback through which the list adapter asks for the thumbnail at a list position.
 */
package ec.com.omu.hinchaamarillo;

interface VideoImageSupplier {

	public void NeedImageForID(int id);

}
