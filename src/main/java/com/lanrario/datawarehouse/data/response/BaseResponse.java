/*
 * Empty class with no fields or methods, so it declares no response content.
 */
package com.lanrario.datawarehouse.data.response;

public class BaseResponse {

}
