/*
 * Declares VacancyDTO as an empty type with no fields or methods.
 */
package com.example.salamnewsupdate.api.data.dto;

public class VacancyDTO {
}
