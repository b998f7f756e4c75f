{
 "uid": "ada",
 "emplid": "2300123",
 "cn": "Ada Lovelace",
 "preferredcn": "Ada Lovelace",
 "preferredprioritygivenname": "Ada",
 "ismemberof": [
  "evsanix.edu:course:2264:student:MATH:122A:001",
  "evsanix.edu:course:2264:student:MATH:122A:learner",
  "evsanix.edu:staff:library"
 ]
}
